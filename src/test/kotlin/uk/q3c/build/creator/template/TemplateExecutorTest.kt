/*
 * Checks both template executors against files in a temporary folder. The local one copies a
 * cached template over an existing target and fails on a missing source. The S3 one rejects an
 * empty bucket or path and downloads through an S3 server.
 */
package uk.q3c.build.creator.template

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import org.junit.jupiter.api.io.TempDir
import uk.q3c.build.creator.startS3Proxy

class TemplateExecutorTest {
    @TempDir
    lateinit var tempDir: File

    /**
     * Creates parent folders first, so nested paths can be written.
     */
    private fun write(path: String, text: String) = File(tempDir, path).also { it.parentFile.mkdirs() }.writeText(text)

    @Test
    fun localCacheCopiesTemplateReplacingTarget() {
        write("cache/docs/index.rst", "new")
        write("project/docs/readme.rst", "old")
        val template = Template("docs", "index.rst", File(tempDir, "project/docs"), "readme.rst", listOf())
        val written = LocalCacheTemplateExecutor(File(tempDir, "cache"), template).execute()
        assertEquals("new", written.readText())
        assertEquals(File(tempDir, "project/docs/readme.rst"), written)
        assertFailsWith<TemplateException> { LocalCacheTemplateExecutor(File(tempDir, "cache"), template.copy(sourceFileName = "missing.rst")).execute() }
    }

    @Test
    fun s3RejectsEmptyBucketOrSourcePathAndDownloadsFromTheKeyOfAPathInTheName() {
        // The server is rooted at store, so bucket templates is store/templates. The key is
        // cache/docs/sub/x.txt: the executor's second argument, then the sourcePath, then the file
        // name with its subfolder.
        write("store/templates/cache/docs/sub/x.txt", "from s3")
        val template = Template("docs", "sub/x.txt", File(tempDir, "project"), "y.txt", listOf())
        assertFailsWith<ProjectBuildException> { S3CodeTemplateExecutor("", "cache", template) }
        assertFailsWith<ProjectBuildException> { S3CodeTemplateExecutor("templates", "", template) }
        val written = startS3Proxy(File(tempDir, "store")).use { S3CodeTemplateExecutor("templates", "cache", template).execute() }
        assertEquals(File(tempDir, "project/y.txt"), written)
        assertEquals("from s3", written.readText())
    }
}
