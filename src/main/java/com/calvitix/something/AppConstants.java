/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package com.calvitix.something;

public final class AppConstants {
}
