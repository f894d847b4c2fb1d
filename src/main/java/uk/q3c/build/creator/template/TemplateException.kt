/*
 * Unchecked exception; tests expect it when a cached template is missing.
 */
package uk.q3c.build.creator.template

class TemplateException(message: String) : RuntimeException(message)
