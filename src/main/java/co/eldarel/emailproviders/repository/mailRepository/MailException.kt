/*
 * An exception that carries a numeric status code together with its message.
 */
package co.eldarel.emailproviders.repository.mailRepository

class MailException(val statusCode: Int, override val message: String) : Exception(message)
