package uk.q3c.build.creator.aws

import java.io.File
import org.apache.commons.io.FileUtils
import software.amazon.awssdk.services.s3.S3Client
import uk.q3c.build.creator.template.S3ObjectDescriptor

/**
 * Uses the AWS SDK's default client, set by the AWS_* environment variables or aws.* system properties.
 */
class AWSS3Reader {

    /**
     * Writes the object to targetDir/targetFileName, replacing an existing file, and returns that file.
     */
    fun downloadFile(descriptor: S3ObjectDescriptor, targetDir: File, targetFileName: String): File {
        val targetFile = File(targetDir, targetFileName)
        // A new client per call picks up aws.* properties set after this reader was made, and is
        // closed once the copy ends.
        S3Client.create().use { s3 ->
            // closes the response stream
            FileUtils.copyInputStreamToFile(s3.getObject { it.bucket(descriptor.bucket).key(descriptor.key) }, targetFile)
        }
        return targetFile
    }
}
