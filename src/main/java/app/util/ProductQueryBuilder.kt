/*
 * setProductList stores the given list reference itself, not a copy, and returns the builder for
 * chaining. products stays null until setProductList is called.
 */
package app.util

/** Collects the product list of a [playbilling.ProductDetailsQuery]. */
class ProductQueryBuilder(marker: Any?) {
    internal var products: List<Any?>? = null

    fun setProductList(productList: List<Any?>): ProductQueryBuilder {
        products = productList
        return this
    }
}
