/*
 * Single X0.y_2 created at class initialization and shared through a static field.
 */
package app.ui2;

public abstract class DefaultMotion {
    public static final X0.y_2 motion = new X0.y_2();
}
