/*
 * Shows either a connecting panel or a not-found panel with a retry button, inside a
 * RelativeLayout. The initial state comes from an XML attribute, and later states come from
 * setState. Both routes end in updateState, which makes exactly one of the two panels visible.
 * Making the view visible also starts the radar animation if it is not already running.
 */
package ru.talvitix.android.presentation.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import ru.talvitix.android.R
import ru.talvitix.android.databinding.ViewDeviceConnectionStateBinding

class DeviceConnectionStateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val binding =
        ViewDeviceConnectionStateBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAttrs(attributeSet)
    }

    /**
     * Each call replaces the previous retry listener.
     */
    fun setRetryButtonListener(listener: () -> Unit) {
        binding.retrySearch.setOnClickListener {
            listener.invoke()
        }
    }

    fun setState(deviceConnectViewState: DeviceConnectViewState) {
        updateState(deviceConnectViewState)
    }

    /**
     * Hiding the view does not stop the radar; only the start on becoming visible is handled here.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE && !binding.radar.isAnimating) {
            binding.radar.playAnimation()
        }
    }

    private fun initAttrs(attributeSet: AttributeSet?) {
        if (attributeSet == null) return
        context.obtainStyledAttributes(attributeSet, R.styleable.DeviceConnectionStateView).apply {
            try {

                // A missing state attribute gives -1, which fromAttr turns into NotFound.
                val stateId = getInt(0, -1)

                updateState(DeviceConnectViewState.fromAttr(stateId))
            } finally {
                recycle()
            }
        }
    }

    private fun updateState(deviceConnectViewState: DeviceConnectViewState) {
        when (deviceConnectViewState) {
            DeviceConnectViewState.Connecting -> {
                updateConnecting()
            }
            DeviceConnectViewState.NotFound -> {
                updateNotFound()
            }
        }
    }

    private fun updateConnecting() {
        binding.notFoundState.visibility = GONE
        binding.connectingState.visibility = VISIBLE
    }

    private fun updateNotFound() {
        binding.notFoundState.visibility = VISIBLE
        binding.connectingState.visibility = GONE
    }
}
