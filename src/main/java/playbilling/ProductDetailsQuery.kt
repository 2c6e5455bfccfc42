/*
 * Snapshots the builder's product list when the query is built, and fails at once if no list was
 * set.
 */
package playbilling

import app.util.ProductQueryBuilder

/** The products to ask the store about (h60 entries with id and type). */
class ProductDetailsQuery(builder: ProductQueryBuilder) {
    val productList: List<Any?> = ArrayList(builder.products ?: throw IllegalArgumentException("Product list must be set"))
}
