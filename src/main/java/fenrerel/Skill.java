/*
 * Declares a skill type with no fields or methods.
 */
package fenrerel;

public class Skill
{
    
}
