/*
 * Configuration step that records the project's base version string.
 */
package uk.q3c.build.creator

data class BaseVersion(val baseVersion: String) : ConfigStep
