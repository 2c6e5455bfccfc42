/*
 * A named payload encoding. EventStore.DEFAULT_ENCODING is the instance named proto.
 */
package encoding

class PayloadEncoding(val name: String)
