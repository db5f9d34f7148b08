package ru.talvitix.android.presentation.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.yariksoffice.lingver.Lingver
import ru.talvitix.android.R
import ru.talvitix.android.databinding.FragmentNotificationsPermissionBinding
import ru.talvitix.android.domain.settings.Language
import ru.talvitix.android.presentation.core.BaseFragment
import ru.talvitix.android.presentation.core.dialog.DialogButtonType
import ru.talvitix.android.util.DialogButtonHelper
import ru.talvitix.android.util.viewBinding
import ru.talvitix.android.util.ext.setHighlightedText
import ru.talvitix.android.util.ext.slideInVertical
import timber.log.Timber

class NotificationPermissionFragment :
    BaseFragment<NotificationPermissionViewModel, NotificationPermissionState>(
        R.layout.fragment_notifications_permission
    ) {

    companion object {
        fun newInstance(): NotificationPermissionFragment = NotificationPermissionFragment()
    }

    private val binding: FragmentNotificationsPermissionBinding by viewBinding(FragmentNotificationsPermissionBinding::bind)

    override fun viewModelClass() = NotificationPermissionViewModel::class.java

    /**
     * The button is refreshed before the view model navigates back to Tabs.
     */
    override fun btPermissionGranted() {
        // Обновляем состояние кнопки если нужно
        updateEnableButtonState()
        
        // Уведомляем ViewModel о разрешении
        viewModel.onPermissionGranted()
    }

    override fun btPermissionDenied() {
        // Сообщаем ViewModel об отклонении разрешения (сохранит что запрос был сделан)
        viewModel.onPermissionDenied()
    }

    override fun setupStatusBar() {
        // Posted to the handler so the change runs on a later main-loop pass, not inside the
        // current call.
        handler.post {
            setupStatusBar(R.color.transparent, false)
        }
    }
    
    override fun setupNavigationBar() {
        handler.post {
            setupNavigationBar(R.color.transparent)
        }
    }

    /**
     * Проверяет, нужно ли показывать "Перейти в настройки" вместо "Включить"
     * 
     * Учитывает:
     * - Версию Android (< 13 не требует разрешения)
     * - Уже запрашивали ли мы разрешение (isNotificationPermissionRequested)
     * - Система отклонила запрос (checkSelfPermission != 0)
     * - НЕ показываем rationale (это состояние после отклонения)
     * 
     * @return true если нужно показать "Перейти в настройки"
     */
    private fun shouldShowSettingsInsteadOfEnable(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that this
        // method always returns false, so the button offers "Enable".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isDenied = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            
            // The rationale flag is false both before the first request and after a permanent
            // denial, so only the stored "requested" flag tells these two cases apart.
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.POST_NOTIFICATIONS
            )
            
            timber.log.Timber.tag("NOTIFICATION").w(
                "NotificationPermission check: " +
                "SDK >= 33, " +
                "denied=$isDenied, " +
                "shouldShowRationale=$shouldShowRationale" +
                "isNotificationPermissionRequested=${prefs.isNotificationPermissionRequested}"
            )
            
            // Показываем настройки только если:
            // 1. Мы УЖЕ запрашивали разрешение (это не первый запуск)
            // 2. Система отклонила разрешение
            // 3. Пользователь отклонил и выбрал "Больше не спрашивать" (shouldShowRationale == false)
            // 
            // Если первый запуск (shouldShowRationale == false, но permission не запрашивали) - покажем "Включить"
            prefs.isNotificationPermissionRequested && isDenied && !shouldShowRationale
        } else {
            timber.log.Timber.tag("LOG_TAG").w("NotificationPermission check: SDK < 33, no permission needed")
            // Для Android < 13 разрешение не нужно
            false
        }
    }

    /**
     * Coming back from system settings resumes the fragment, so the text and click action are
     * recomputed to reflect a grant or revocation made there.
     */
    override fun onResume() {
        super.onResume()
        // Обновляем состояние кнопки при каждом появлении фрагмента
        updateEnableButtonState()
    }
    
    /**
     * Обновляет состояние кнопки "Включить" / "Перейти в настройки"
     * Вызывается при каждом появлении фрагмента, чтобы отразить актуальное состояние разрешения
     */
    private fun updateEnableButtonState() {
        // The value is captured once here. The click listener below uses this snapshot, so the
        // button stays current only because this runs again on every resume.
        val showSettings = shouldShowSettingsInsteadOfEnable()
        binding.buttonEnable.text = getString(
            if (showSettings) 
                R.string.permission_notification_button_go_to_settings 
            else 
                R.string.permission_notification_button_enable
        )
        
        // Обновляем обработчик клика
        binding.buttonEnable.setOnClickListener {
            if (showSettings) {
                viewModel.openPermissionsSettings(requireContext().packageName)
            } else {
                viewModel.onEnableClicked()
            }
        }
    }

    /**
     * No body and no super call, so no inset handling runs for this screen.
     */
    override fun handleInsets() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the Russian locale gets the Russian background. Any other language falls back to
        // the English one.
        val language = Lingver.getInstance().locale.language
        
        // Проверяем статус разрешения ОДИН РАЗ
        val showSettings = shouldShowSettingsInsteadOfEnable()
        
        with(binding) {
            // Загружаем фоновое изображение
            background.setImageResource(
                if (language == Language.Russian.language) {
                    R.drawable.bg_permission_notifications_ru
                } else {
                    R.drawable.bg_permission_notifications_en
                }
            )
            background.slideInVertical(250, -16.0f)

            // Заголовок с выделением
            title.setHighlightedText(
                R.string.permission_notification_title,
                R.string.permission_notification_title_selected,
                R.color.bright_cyan
            )

            // Подзаголовок с выделением
            subtitle.setHighlightedText(
                R.string.permission_notification_subtitle,
                R.string.permission_notification_subtitle_selected,
                R.color.bright_cyan
            )

            // Настраиваем кнопки
            DialogButtonHelper.setupButton(
                requireContext(),
                buttonEnable,
                getString(
                    if (showSettings) 
                        R.string.permission_notification_button_go_to_settings 
                    else 
                        R.string.permission_notification_button_enable
                ),
                DialogButtonType.NEUTRAL
            )

            DialogButtonHelper.setupButton(
                requireContext(),
                buttonSkip,
                getString(R.string.permission_notification_button_skip),
                DialogButtonType.PLAIN
            )

            // Обработчики кликов
            buttonEnable.isClickable = true
            buttonEnable.isEnabled = true

            buttonSkip.setOnClickListener {
                viewModel.onSkipClicked()
                timber.log.Timber.w("Пропустить запрос на уведомления")
            }

            buttonEnable.setOnClickListener {
                // Uses the showSettings snapshot from onViewCreated until onResume reassigns the
                // listener.
                if (showSettings) {
                    // Пользователь отклонил разрешение - переходим в настройки
                    viewModel.openPermissionsSettings(requireContext().packageName)
                } else {
                    // Запрашиваем разрешение через ViewModel
                    viewModel.onEnableClicked()
                }
            }
        }
    }
}
