package uk.q3c.build.creator

import java.io.File
import java.net.URI
import java.util.Properties
import org.gaul.s3proxy.S3Proxy
import org.jclouds.ContextBuilder
import org.jclouds.blobstore.BlobStoreContext

/**
 * Starts s3proxy, the S3 stand-in, over baseDir (a bucket is a folder in it) and points the AWS SDK
 * at it. Closing the result stops it.
 */
fun startS3Proxy(baseDir: File): AutoCloseable {
    val overrides = Properties()
    overrides.setProperty("jclouds.filesystem.basedir", baseDir.absolutePath)
    val context = ContextBuilder.newBuilder("filesystem").overrides(overrides).build(BlobStoreContext::class.java)
    // Port 0 lets the system pick a free port; proxy.port gives the bound one.
    val proxy = S3Proxy.builder().blobStore(context.blobStore).endpoint(URI.create("http://127.0.0.1:0")).build()
    proxy.start()
    // without when_required the SDK sends a checksum header that s3proxy refuses
    mapOf("aws.endpointUrl" to "http://127.0.0.1:" + proxy.port, "aws.region" to "us-east-1", "aws.accessKeyId" to "stand-in",
          "aws.secretAccessKey" to "stand-in", "aws.requestChecksumCalculation" to "when_required").forEach(System::setProperty)
    // The aws.* system properties set here stay in place after closing.
    return AutoCloseable {
        proxy.stop()
        context.close()
    }
}
