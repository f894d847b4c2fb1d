/*
 * Configuration step naming a test set, its framework and version.
 */
package uk.q3c.build.creator

data class TestSet(val setName: String, val testFramework: TestFramework, val version: String) : ConfigStep
