/*
 * Shows Notification items in a RecyclerView, diffing submitted lists off the main thread and
 * binding each through one delegate that receives both callbacks.
 */
package ru.talvitix.android.presentation.notifications.adapter

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.talvitix.android.domain.notifications.Notification

class NotificationsAdapter(
    clickNotification: (Notification) -> Unit,
    link: (String) -> Unit
) : AsyncListDifferDelegationAdapter<Notification>(notificationCallback) {
    init {
        // Registered in init so the delegate exists before any list is bound.
        delegatesManager.addDelegate(notificationDelegate(clickNotification,link))
    }
}
