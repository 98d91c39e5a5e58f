/*
 * Holds a row's binding so the adapter can reach its views.
 */
package app.share

import androidx.recyclerview.widget.RecyclerView

import databinding.ShareItemBinding

class ShareViewHolder(val binding: ShareItemBinding) : RecyclerView.ViewHolder(binding.root)
