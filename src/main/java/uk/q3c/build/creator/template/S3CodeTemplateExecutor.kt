/*
 * Downloads a template from an S3 bucket, building the object's folder from a root sourcePath plus
 * the template's own path. Construction fails with ProjectBuildException when bucket or sourcePath
 * is empty, so every instance has both.
 */
package uk.q3c.build.creator.template

import java.io.File
import uk.q3c.build.creator.aws.AWSS3Reader

class S3CodeTemplateExecutor(override val bucket: String,
                             val sourcePath: String,
                             val template: Template) : CodeTemplateExecutor, S3ObjectDescriptor {
    override val sourceFolder: String
    override val name: String

    override val targetDir: File = template.targetDir

    init {
        if (bucket.isEmpty()) {
            throw ProjectBuildException("'bucket' must be specified")
        }
        if (sourcePath.isEmpty()) {
            throw ProjectBuildException("'sourcePath' must be specified")
        }
        // a source file name containing a path moves that path into the source folder
        if (template.sourceFileName.contains("/")) {
            // For example, sourcePath "root", template path "docs" and file "a/b.txt" give name
            // "b.txt", folder "root/docs/a" and key "root/docs/a/b.txt".
            name = template.sourceFileName.split("/").last()
            sourceFolder = sourcePath + '/' + template.sourcePath + '/' + template.sourceFileName.removeSuffix("/" + name)
        } else {
            sourceFolder = sourcePath + '/' + template.sourcePath
            name = template.sourceFileName
        }
    }

    override fun execute(): File {
        // Passes itself as the descriptor, so the reader locates the object by bucket and key.
        return AWSS3Reader().downloadFile(this, targetDir, template.targetFileName)
    }
}
