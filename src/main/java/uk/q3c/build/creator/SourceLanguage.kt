/*
 * Configuration step pairing a source language with its version string.
 */
package uk.q3c.build.creator

data class SourceLanguage(val language: Language, val version: String) : ConfigStep
