/*
 * One eagerly created, stateless instance shared through a static final field.
 */
package app.ui2;

public final class DefaultHolder {
    public static final DefaultHolder instance = new DefaultHolder();
}
