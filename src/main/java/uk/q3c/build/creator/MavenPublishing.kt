/*
 * Configuration step holding a single flag that turns Maven publishing on.
 */
package uk.q3c.build.creator

data class MavenPublishing(val value: Boolean) : ConfigStep
