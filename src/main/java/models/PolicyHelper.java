/*
 * Declares a final class with no fields, methods or behavior.
 */
package models;

public final class PolicyHelper {
}
