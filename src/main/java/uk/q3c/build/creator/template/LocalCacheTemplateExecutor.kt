/*
 * Copies a template out of a local cache directory tree, reading
 * cacheDirectory/sourcePath/sourceFileName and writing targetDir/targetFileName.
 */
package uk.q3c.build.creator.template

import java.io.File
import org.apache.commons.io.FileUtils

class LocalCacheTemplateExecutor(val cacheDirectory: File,
                                 val template: Template) : CodeTemplateExecutor {
    override val sourceFolder: String = template.sourcePath

    override val name: String = template.sourceFileName

    override val targetDir: File = template.targetDir

    override fun execute(): File {
        val sourceDirectory = File(cacheDirectory, sourceFolder)
        val sourceFile = File(sourceDirectory, name)
        // A missing source raises TemplateException before anything is written.
        if (!sourceFile.exists()) {
            throw TemplateException(sourceFile.toString() + " does not exist in template cache")
        }
        val targetFile = File(targetDir, template.targetFileName)
        // Commons IO creates missing parent directories of the target and overwrites any existing
        // file there.
        FileUtils.copyFile(sourceFile, targetFile)

        return targetFile
    }
}
