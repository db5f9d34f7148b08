/*
 * Builds the app's network stack for Dagger: one OkHttpClient with an auth interceptor, a body
 * logger and fixed timeouts, and one Moshi-backed Retrofit whose base URL is picked when it is
 * created. Every API interface is then turned into a proxy from that single Retrofit, and
 * repository providers wrap those proxies together with Prefs, Lingver, SettingsInteractor and
 * other repositories. A request goes from a Retrofit proxy through OkHttpClient, first past
 * AuthInterceptor and then the logger, and the shared Moshi converter parses the response.
 * Creating the Retrofit has side effects: it may rewrite the saved endpoint in Prefs, and it
 * always overwrites the global API_ENDPOINT.
 */
package ru.talvitix.android.di.app

import com.squareup.moshi.Moshi
import com.yariksoffice.lingver.Lingver
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create
import ru.talvitix.android.data.audiocommon.network.TracksApi
import ru.talvitix.android.data.audioplayer.network.MusicCategoriesApi
import ru.talvitix.android.data.banner.BannerRepository
import ru.talvitix.android.data.meditation.MeditationRepository
import ru.talvitix.android.data.meditation.database.AlbumRepository
import ru.talvitix.android.data.meditation.network.MeditationCategoriesApi
import ru.talvitix.android.data.network.aidoctor.AiDoctorApiService
import ru.talvitix.android.data.network.aidoctor.AiDoctorRepository
import ru.talvitix.android.data.network.aidoctor.AiDoctorRepositoryImpl
import ru.talvitix.android.data.network.airecommendation.AIRecommendationRepository
import ru.talvitix.android.data.network.airecommendation.AIRecommendationRepositoryImpl
import ru.talvitix.android.data.network.airecommendation.AiRecommendationApiService
import ru.talvitix.android.data.network.dreambook.DreamBookApiService
import ru.talvitix.android.data.network.dreambook.DreamBookRepository
import ru.talvitix.android.data.network.dreambook.DreamBookRepositoryImpl
import ru.talvitix.android.data.network.interceptors.AuthInterceptor
import ru.talvitix.android.data.network.mainfeture.MainApiService
import ru.talvitix.android.data.network.mainfeture.MainRepository
import ru.talvitix.android.data.network.mainfeture.MainRepositoryImpl
import ru.talvitix.android.data.network.notification.NotificationsApiService
import ru.talvitix.android.data.network.notification.NotificationsRepository
import ru.talvitix.android.data.network.notification.NotificationsRepositoryImpl
import ru.talvitix.android.data.network.onboarding.OnboardingApiService
import ru.talvitix.android.data.network.onboarding.OnboardingRepository
import ru.talvitix.android.data.network.onboarding.OnboardingRepositoryImpl
import ru.talvitix.android.data.network.recomendation.RecommendationApiService
import ru.talvitix.android.data.network.recomendation.RecommendationRepository
import ru.talvitix.android.data.network.recomendation.RecommendationRepositoryImpl
import ru.talvitix.android.data.network.report.ReportApiService
import ru.talvitix.android.data.network.report.ReportNetworkRepository
import ru.talvitix.android.data.network.report.ReportNetworkRepositoryImpl
import ru.talvitix.android.data.network.pelrerex.PelrerexApiService
import ru.talvitix.android.data.network.pelrerex.PelrerexRepository
import ru.talvitix.android.data.network.pelrerex.PelrerexRepositoryImpl
import ru.talvitix.android.data.network.story.StoryApiService
import ru.talvitix.android.data.network.story.StoryNetworkRepository
import ru.talvitix.android.data.network.story.StoryNetworkRepositoryImpl
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyApiService
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyRepository
import ru.talvitix.android.data.network.surveys.introsurvey.IntroSurveyRepositoryImpl
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisApiService
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepository
import ru.talvitix.android.data.network.surveys.surveywithresult.SleepAnalysisRepositoryImpl
import ru.talvitix.android.data.network.terms.TermsAcceptRepository
import ru.talvitix.android.data.network.terms.TermsAcceptRepositoryImpl
import ru.talvitix.android.data.network.terms.TermsApiService
import ru.talvitix.android.data.network.users.UserApiService
import ru.talvitix.android.data.network.users.UserRepository
import ru.talvitix.android.data.network.users.UserRepositoryImpl
import ru.talvitix.android.data.preferences.Prefs
import ru.talvitix.android.data.remoteconfig.RemoteConfigRepository
import ru.talvitix.android.data.remoteconfig.RemoteConfigRepositoryImpl
import ru.talvitix.android.data.story.StoryRepository
import ru.talvitix.android.domain.settings.SettingsInteractor
import ru.talvitix.android.util.ext.MoshiHolder
import timber.log.Timber

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun providesRetrofit(
        moshiConverterFactory: MoshiConverterFactory,
        remoteConfigRepository: RemoteConfigRepository,
        okHttpClient: OkHttpClient,
        prefs: Prefs,
    ): Retrofit = createRetrofit(
        moshiConverterFactory,
        remoteConfigRepository,
        prefs,
        okHttpClient,
    )

    // Prefers the remote-config endpoint, falls back to the saved one, and remembers the choice.
    private fun createRetrofit(
        moshiConverterFactory: MoshiConverterFactory,
        remoteConfigRepository: RemoteConfigRepository,
        prefs: Prefs,
        okHttpClient: OkHttpClient,
    ): Retrofit {
        // Read before the remote lookup so it can serve as the fallback and be compared with the
        // final choice afterwards.
        val savedEndpoint = prefs.apiEndpoint
        val remoteConfigEndpoint = remoteConfigRepository.getRemoteAppEndpoint()
        // An empty remote value is the only case that falls back. Example: remote empty and saved
        // X gives X with no write; remote Y and saved X gives Y, and Y is stored for the next
        // start.
        val activeEndpoint = if (remoteConfigEndpoint.isEmpty()) {
            Timber.w("Failed to retrieve remote API endpoint config, use default: $API_ENDPOINT")
            savedEndpoint
        } else {
            remoteConfigEndpoint
        }
        // Writes only when the value changes, so a repeated endpoint costs no preference write.
        // After a fallback the two values are equal and nothing is written.
        if (savedEndpoint != activeEndpoint) {
            prefs.apiEndpoint = activeEndpoint
        }
        // Publishes the choice to the top-level API_ENDPOINT on every call, including when it
        // falls back.
        API_ENDPOINT = activeEndpoint
        // Retrofit's baseUrl throws IllegalArgumentException for a string that is not an HTTP or
        // HTTPS URL, or for one with path segments and no trailing slash. Both endpoint sources
        // must therefore hold a well-formed value, and an empty remote value together with an
        // empty saved one would throw here.
        return Retrofit.Builder()
            .baseUrl(activeEndpoint)
            .addConverterFactory(moshiConverterFactory)
            .client(okHttpClient)
            .build()
    }

    /**
     * Constructed with no arguments. As a singleton, the same repository answers
     * getRemoteAppEndpoint for createRetrofit and for any other injection site.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigRepository(): RemoteConfigRepository {
        return RemoteConfigRepositoryImpl()
    }

    /**
     * The unqualified Interceptor parameter is satisfied by provideAuthInterceptor below.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(
        authInterceptor: Interceptor,
    ): OkHttpClient {
        // Forwards each line OkHttp logs to Timber at debug level, so output appears only where
        // Timber trees are planted.
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.d(message)
            }
        }).apply {
            // BODY logs request and response lines, headers and full bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
        // All three timeouts use TIMEOUT_IN_SECONDS (30). AuthInterceptor is an application
        // interceptor and the logger is a network interceptor. Because OkHttp runs application
        // interceptors first, the log shows each request after AuthInterceptor has changed it, and
        // it shows every redirect or retry as a separate exchange.
        return OkHttpClient.Builder()
            .readTimeout(TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            .connectTimeout(TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
            .addNetworkInterceptor(loggingInterceptor)
            .addInterceptor(authInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideAuthInterceptor(
        prefs: Prefs,
    ): Interceptor {
        return AuthInterceptor(prefs)
    }

    @Provides
    @Singleton
    fun providesMoshi(): Moshi = MoshiHolder.instance

    @Provides
    @Singleton
    fun providesMoshiConverterFactory(
        moshi: Moshi,
    ): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    /**
     * retrofit.create() is the reified Kotlin extension, so the interface is taken from the
     * declared return type. This provider and each API provider below build a proxy from the one
     * Retrofit singleton, so they share its base URL, client and converter.
     */
    @Provides
    @Singleton
    fun provideUserService(
        retrofit: Retrofit,
    ): UserApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideReportService(
        retrofit: Retrofit,
    ): ReportApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun providePelrerexService(
        retrofit: Retrofit,
    ): PelrerexApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideAudioPlayerApi(
        retrofit: Retrofit,
    ): MusicCategoriesApi {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideTracksApi(
        retrofit: Retrofit,
    ): TracksApi {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideDreamBookApi(
        retrofit: Retrofit,
    ): DreamBookApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideAiDoctorApi(
        retrofit: Retrofit,
    ): AiDoctorApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideIntroSurveyApi(
        retrofit: Retrofit,
    ): IntroSurveyApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideTermsApi(
        retrofit: Retrofit,
    ): TermsApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideMeditationCategoriesApi(
        retrofit: Retrofit,
    ): MeditationCategoriesApi {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideRecommendationsApi(
        retrofit: Retrofit,
    ): RecommendationApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideOnboardingApi(
        retrofit: Retrofit,
    ): OnboardingApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideMainApi(
        retrofit: Retrofit,
    ): MainApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideNotificationsApi(
        retrofit: Retrofit,
    ): NotificationsApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideStoriesApi(
        retrofit: Retrofit,
    ): StoryApiService {
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideSleepAnalysisApi(
        retrofit: Retrofit,
    ): SleepAnalysisApiService {
        return retrofit.create()
    }

    /**
     * Unlike the providers from provideSleepAnalysisNetworkRepository onward, this one and the
     * next seven repository providers have no scope. Each injection site therefore gets a new
     * instance wrapped around the shared singleton API service.
     */
    @Provides
    fun provideUserRepository(
        apiService: UserApiService,
        prefs: Prefs,
        moshi: Moshi,
    ): UserRepository {
        return UserRepositoryImpl(apiService, prefs, moshi)
    }

    @Provides
    fun provideReportRepository(
        apiService: ReportApiService,
        prefs: Prefs,
    ): ReportNetworkRepository {
        return ReportNetworkRepositoryImpl(apiService, prefs)
    }

    @Provides
    fun providePelrerexRepository(
        apiService: PelrerexApiService,
        prefs: Prefs,
    ): PelrerexRepository {
        return PelrerexRepositoryImpl(apiService, prefs)
    }

    @Provides
    fun provideRecommendationsRepository(
        apiService: RecommendationApiService,
        prefs: Prefs,
        lingver: Lingver,
    ): RecommendationRepository {
        return RecommendationRepositoryImpl(apiService, prefs, lingver)
    }

    @Provides
    fun provideOnboardingRepository(
        apiService: OnboardingApiService,
        prefs: Prefs,
        lingver: Lingver,
    ): OnboardingRepository {
        return OnboardingRepositoryImpl(apiService, prefs, lingver)
    }

    /**
     * Each new MainRepository shares the one singleton SleepAnalysisRepository.
     */
    @Provides
    fun provideMainRepository(
        prefs: Prefs,
        audioPlayerApi: MusicCategoriesApi,
        settingsInteractor: SettingsInteractor,
        meditationRepo: MeditationRepository,
        mainApiService: MainApiService,
        storyRepository: StoryRepository,
        bannerRepository: BannerRepository,
        sleepAnalysisRepository: SleepAnalysisRepository,
        albumRepository: AlbumRepository,
    ): MainRepository {
        // Arguments are positional and follow MainRepositoryImpl's constructor, not this method's
        // parameter order: mainApiService comes second, and albumRepository comes before
        // sleepAnalysisRepository.
        return MainRepositoryImpl(
            prefs,
            mainApiService,
            audioPlayerApi,
            meditationRepo,
            settingsInteractor,
            storyRepository,
            bannerRepository,
            albumRepository,
            sleepAnalysisRepository,
        )
    }

    @Provides
    fun provideNotificationsRepository(
        prefs: Prefs,
        notificationsApi: NotificationsApiService,
        settingsInteractor: SettingsInteractor,
    ): NotificationsRepository {
        // Here too the API service goes first and prefs second, the reverse of the parameter list.
        return NotificationsRepositoryImpl(
            notificationsApi,
            prefs,
            settingsInteractor,
        )
    }

    @Provides
    fun provideStoryNetworkRepository(
        prefs: Prefs,
        storiesApi: StoryApiService,
    ): StoryNetworkRepository {
        return StoryNetworkRepositoryImpl(
            storiesApi,
            prefs,
        )
    }

    @Provides
    @Singleton
    fun provideSleepAnalysisNetworkRepository(
        prefs: Prefs,
        api: SleepAnalysisApiService,
        settingsInteractor: SettingsInteractor
    ): SleepAnalysisRepository {
        return SleepAnalysisRepositoryImpl(
            api,
            prefs,
            settingsInteractor,
        )
    }

    @Provides
    @Singleton
    fun provideIntroSurveyRepository(
        introSurveyApiService: IntroSurveyApiService,
    ): IntroSurveyRepository {
        return IntroSurveyRepositoryImpl(introSurveyApiService)
    }

    @Provides
    @Singleton
    fun provideDreamBookRepository(
        dreamBookApiService: DreamBookApiService,
    ): DreamBookRepository {
        return DreamBookRepositoryImpl(dreamBookApiService)
    }

    @Provides
    @Singleton
    fun provideAiDoctorRepository(
        aiDoctorApiService: AiDoctorApiService,
    ): AiDoctorRepository {
        return AiDoctorRepositoryImpl(aiDoctorApiService)
    }

    @Provides
    @Singleton
    fun provideTermsAcceptRepository(
        termsApiService: TermsApiService,
    ): TermsAcceptRepository = TermsAcceptRepositoryImpl(termsApiService)

    /**
     * Follows the same pattern as the API providers above, placed beside the repository that
     * consumes it.
     */
    @Provides
    @Singleton
    fun provideAIRecommendationApiService(
        retrofit: Retrofit,
    ): AiRecommendationApiService = retrofit.create()

    @Provides
    @Singleton
    fun provideAIRecommendationRepository(
        aiRecommendationApiService: AiRecommendationApiService,
    ): AIRecommendationRepository = AIRecommendationRepositoryImpl(aiRecommendationApiService)

    companion object {

        // Applied to the read, connect and write timeouts in providesOkHttpClient, and converted
        // with toLong because OkHttp's builder takes a Long.
        private const val TIMEOUT_IN_SECONDS = 30
    }
}
