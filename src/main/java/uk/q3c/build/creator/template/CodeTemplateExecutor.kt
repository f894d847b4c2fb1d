/*
 * Contract for placing one template file into targetDir, where execute returns the written file.
 */
package uk.q3c.build.creator.template

import java.io.File

interface CodeTemplateExecutor {
    val sourceFolder: String

    val name: String

    val targetDir: File

    fun execute(): File
}
