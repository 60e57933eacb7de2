/*
 * Holds one static mutable int shared by the whole process.
 */
package config;

public final class AppConfig {
    public static int mode;
}
