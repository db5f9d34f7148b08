package ru.talvitix.android.presentation.notifications.adapter

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import androidx.recyclerview.widget.DiffUtil
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ItemNotificationBinding
import ru.talvitix.android.domain.notifications.Notification
import ru.talvitix.android.util.ext.daysString
import ru.talvitix.android.util.ext.itemCallback
import ru.talvitix.android.util.ext.setThrottledClickListener
import ru.talvitix.android.util.ext.storageFileUrl

private const val NOTIFICATION_DELAY = 2000L
private const val IS_VIEWED = "IS_VIEWED"
val notificationCallback: DiffUtil.ItemCallback<Notification> =
    itemCallback(
        areItemsTheSame = { oldItem, newItem -> newItem.id == oldItem.id },
        getChangePayload = { oldItem, newItem ->
            if (newItem.id == oldItem.id && newItem.viewed != oldItem.viewed) {
                Bundle().apply {
                    putBoolean(IS_VIEWED, newItem.viewed)
                }
            } else null
        }
    )

fun notificationDelegate(
    clickNotification: (Notification) -> Unit,
    link: (String) -> Unit
)
= adapterDelegateViewBinding<Notification, Notification, ItemNotificationBinding>(
    viewBinding = { inflater, root -> ItemNotificationBinding.inflate(inflater, root, false) },
    block = {

        bind { diffPayloads ->
            if (diffPayloads.isNotEmpty()) {
                // Viewed-state change: hide the unread marker after a short delay
                val viewBundle = diffPayloads.first() as? Bundle
                if (viewBundle?.getBoolean(IS_VIEWED) != null) {
                    binding.redCircle.postDelayed({
                        binding.redCircle.visibility = View.GONE
                    }, NOTIFICATION_DELAY)
                }
            } else {
                Glide.with(binding.root.context)
                    .load(storageFileUrl(item.imageFile.id))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.placeholder_main_story)
                    .into(binding.cover)

                binding.title.text = item.title
                binding.text.text = item.description.trim()
                binding.timeNotification.text = item.startTimestamp.daysString()
                if (item.buttonLink.isNotEmpty()) {
                    binding.readArticleBtn.visibility = View.VISIBLE
                } else {
                    binding.readArticleBtn.visibility = View.GONE
                }
                binding.readArticleBtn.text = item.buttonName
                binding.readArticleBtn.setThrottledClickListener {
                    link(item.buttonLink)
                }
                binding.redCircle.visibility = if(item.viewed) View.GONE else View.VISIBLE
                binding.root.setThrottledClickListener {
                    clickNotification(item)
                }

            }
        }
    }
)
