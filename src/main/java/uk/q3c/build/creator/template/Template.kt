/*
 * Configuration step naming a template file under sourcePath, the target folder and file name it
 * is written to, and a list of code replacements.
 */
package uk.q3c.build.creator.template

import java.io.File
import uk.q3c.build.creator.ConfigStep

data class Template(val sourcePath: String,
                    val sourceFileName: String,
                    val targetDir: File,
                    val targetFileName: String,
                    val changes: List<CodeReplacement>) : ConfigStep
