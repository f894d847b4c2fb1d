/*
 * Marker type for the steps a project configuration records; no members.
 */
package uk.q3c.build.creator

interface ConfigStep
