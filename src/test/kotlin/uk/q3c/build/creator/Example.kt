/*
 * Builds a sample Kotlin project configuration and prints its JSON. It then writes each recorded
 * template into the project folder twice: once from the local cache folder and once through an S3
 * server started over that folder's grandparent.
 */
package uk.q3c.build.creator

import java.io.File
import uk.q3c.build.creator.template.LocalCacheTemplateExecutor
import uk.q3c.build.creator.template.S3CodeTemplateExecutor
import uk.q3c.build.creator.template.Template
import uk.q3c.build.gitplus.local.GitLocalConfiguration

/**
 * Arguments: a project name, a template cache folder <bucket folder>/<sourcePath>, a project folder.
 */
fun main(args: Array<String>) {
    // Fewer than three arguments make this destructuring throw before any work is done.
    val (projectName, cachePath, projectPath) = args
    val cache = File(cachePath).absoluteFile
    val configuration = ProjectConfiguration(projectName)
    configuration.gitLocal = GitLocalConfiguration(File(projectPath).absoluteFile)
    configuration.basePackage("com.example").baseVersion("0.0.1").source(Language.KOTLIN, "2.4")
        .testSet("test", TestFramework.JUNIT, "5").mavenPublishing(true).readTheDocs()
    println(configuration.json())
    startS3Proxy(cache.parentFile.parentFile).use {
        for (template in configuration.steps.filterIsInstance<Template>()) {
            println("from cache: " + LocalCacheTemplateExecutor(cache, template).execute())
            // The cache folder's parent name is the bucket and its own name the second argument.
            // For example, cache /data/templates/cache gives bucket templates and cache, with the
            // server rooted at /data.
            println("from S3: " + S3CodeTemplateExecutor(cache.parentFile.name, cache.name, template).execute())
        }
    }
}
