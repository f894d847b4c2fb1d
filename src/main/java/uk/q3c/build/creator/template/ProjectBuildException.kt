/*
 * Unchecked exception; tests expect it for an empty bucket or path.
 */
package uk.q3c.build.creator.template

class ProjectBuildException(message: String) : RuntimeException(message)
