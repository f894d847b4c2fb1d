/*
 * Enumerates the source languages that a SourceLanguage step can name.
 */
package uk.q3c.build.creator

enum class Language {
    JAVA, KOTLIN, GROOVY
}
