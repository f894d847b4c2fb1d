/*
 * Describes one placeholder substitution in a template: the name to wrap in prefix and suffix, and
 * the value to insert.
 */
package uk.q3c.build.creator.template

data class CodeReplacement(val placeHolderName: String,
                           val value: String,
                           val position: ReplacementPosition = ReplacementPosition.ALL,
                           val placeHolderPrefix: String = "[{<",
                           val placeHolderSuffix: String = ">}]") {
    /**
     * Recomputed on each access, so name "Project" gives "[{<Project>}]".
     */
    val placeHolder: String
        get() = placeHolderPrefix + placeHolderName + placeHolderSuffix
}
