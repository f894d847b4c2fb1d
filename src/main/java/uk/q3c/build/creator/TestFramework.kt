/*
 * Enumerates the test frameworks that a TestSet step can select.
 */
package uk.q3c.build.creator

enum class TestFramework {
    JUNIT, SPOCK
}
