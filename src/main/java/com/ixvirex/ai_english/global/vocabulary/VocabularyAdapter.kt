/*
 * Binds paged vocabulary entries to list rows, each showing the word, the two phonetic fields dj
 * and kk, and the translation. PagingDataAdapter uses the comparator below to diff each new page
 * of data against the old one, and it creates and binds rows from item_vocabulary.
 */
package com.ixvirex.ai_english.global.vocabulary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.ai_english.databinding.ItemVocabularyBinding
import com.ixvirex.ai_english.global.data.bean.VocabularyEntity

class VocabularyAdapter :
    PagingDataAdapter<VocabularyEntity, VocabularyAdapter.ViewHolder>(COMPARATOR) {

    companion object {
        private val COMPARATOR: DiffUtil.ItemCallback<VocabularyEntity> =
            object : DiffUtil.ItemCallback<VocabularyEntity>() {
                override fun areItemsTheSame(
                    oldItem: VocabularyEntity,
                    newItem: VocabularyEntity,
                ): Boolean {
                    // Identity here is whole-object equality, so any change that makes two entries
                    // unequal is treated as a removal plus an insertion, not as an in-place
                    // update.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: VocabularyEntity,
                    newItem: VocabularyEntity,
                ): Boolean {
                    // Only word and ts are compared; a change to another field of an item judged
                    // the same does not rebind its row.
                    return oldItem.word == newItem.word && oldItem.ts == newItem.ts
                }
            }
    }

    class ViewHolder(val binding: ItemVocabularyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemVocabularyBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // getItem gives null for a placeholder that has not loaded yet, and the row is then left
        // showing whatever it was last bound to.
        if (item == null) {
            return
        } else {
            holder.binding.apply {
                word.setText(item.word)

                // A null or blank phonetic hides its view; the text is still set on the next line,
                // so a hidden view holds the null value.
                dj.isVisible = !item.dj.isNullOrBlank()
                dj.setText(item.dj)

                kk.isVisible = !item.kk.isNullOrBlank()
                kk.setText(item.kk)


                translate.setText(item.translate)
            }
        }
    }
}
