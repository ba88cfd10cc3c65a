/*
 * Declares an empty public class with no members of its own.
 */
package fenrerel.backdrops;

public class NewClass {
}
