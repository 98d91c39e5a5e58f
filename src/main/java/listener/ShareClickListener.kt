/*
 * A single-method callback that receives the tapped row's target, so a lambda can be passed for
 * it.
 */
package listener

import model.ShareTarget

fun interface ShareClickListener {
    fun onItemClick(item: ShareTarget)
}
