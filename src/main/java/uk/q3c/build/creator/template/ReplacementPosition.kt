/*
 * Enumerates replacement positions; ALL is its only constant so far.
 */
package uk.q3c.build.creator.template

enum class ReplacementPosition {
    ALL
}
