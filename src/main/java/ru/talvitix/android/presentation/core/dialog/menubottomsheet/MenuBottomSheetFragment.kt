/*
 * Shows menu entries in a bottom sheet dialog and reports which one was picked. The entries arrive
 * as a parcelable params object in the arguments, are read in onCreate and handed to the adapter
 * in onViewCreated. A tap on an entry reaches setFragmentResult through the adapter callback,
 * which closes the sheet and sends the entry's id to the parent fragment manager; the cancel
 * button only closes the sheet.
 */
package ru.talvitix.android.presentation.core.dialog.menubottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentMenuBottomSheetBinding
import ru.talvitix.android.presentation.core.dialog.menubottomsheet.adapter.BottomSheetMenuAdapter
import ru.talvitix.android.util.ext.withInitialArguments
import ru.talvitix.android.util.viewBinding

class MenuBottomSheetFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(FragmentMenuBottomSheetBinding::bind)

    private lateinit var menuItems: List<MenuBottomSheetItem>

    private val menuAdapter: BottomSheetMenuAdapter by lazy {
        // The adapter calls this with the tapped entry's id.
        BottomSheetMenuAdapter(::setFragmentResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // The typed getParcelable exists only from API 33; older versions use the deprecated form
        // with a safe cast, which gives null on a wrong type.
        val params = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("INITIAL_ARGS", MenuBottomSheetScreenParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("INITIAL_ARGS") as? MenuBottomSheetScreenParams
            }
        }
        // Throws IllegalArgumentException when the arguments or the params are absent, so
        // menuItems is set whenever onCreate returns.
        requireNotNull(params) { "MenuBottomSheetFragment arguments missing" }

        menuItems = params.items
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_menu_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancel.setOnClickListener {
            dismiss()
        }

        val rv = binding.menuItemsRecycler
        rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        (rv.layoutManager as LinearLayoutManager).setRecycleChildrenOnDetach(true)
        rv.adapter = menuAdapter
        rv.itemAnimator = null

        menuAdapter.setItems(menuItems)
    }

    companion object {
        fun newInstance(params: MenuBottomSheetScreenParams) = MenuBottomSheetFragment().withInitialArguments(params)
    }

    private fun setFragmentResult(itemId: String) {
        dismiss()
        // Listeners registered on the parent fragment manager for BOTTOM_SHEET_MENU_REQUEST read
        // the id under BOTTOM_SHEET_MENU_BUNDLE_KEY.
        parentFragmentManager.setFragmentResult(
            BOTTOM_SHEET_MENU_REQUEST,
            bundleOf(BOTTOM_SHEET_MENU_BUNDLE_KEY to itemId)
        )
    }
}
