/*
 * Provides one app-wide Ktor HTTP client through Hilt, built on the CIO engine. It sets up
 * file-backed response caching, full logging, 30-second timeouts, an HTTPS base URL and lenient
 * JSON decoding, so callers pass only relative paths.
 */
package fam.core.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.storage.FileStorage
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import javax.inject.Singleton
import fam.core.network.JsonFactory
import fam.core.network.TrustManagerProvider

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Singleton
    @Provides
    fun provideKtorHttpClient(): HttpClient {
        return HttpClient(CIO) {
            // The cache sits under the temporary directory, which the platform points at the app cache.
            val file = File(System.getProperty("java.io.tmpdir"), "ktor_http_cache")
            // The result is ignored, so an existing directory is fine.
            file.mkdirs()
            engine {
                // HTTPS servers are checked against the trust manager from TrustManagerProvider.
                https { trustManager = TrustManagerProvider.trustManager }
            }
            // Non-2xx responses do not throw here, and the next validation raises only for
            // requests that turn expectSuccess back on.
            expectSuccess = false
            addDefaultResponseValidation()
            install(Logging) { logger = Logger.SIMPLE; level = LogLevel.ALL }
            install(HttpCache) { publicStorage(FileStorage(file)) }
            install(HttpTimeout) { requestTimeoutMillis = 30_000; connectTimeoutMillis = 30_000; socketTimeoutMillis = 30_000 }
            // A relative path such as pages/home resolves to api/v2.1.1/pages/home on this host.
            defaultRequest { url { protocol = URLProtocol.HTTPS; host = "api.media-service.example"; encodedPath = "api/v2.1.1/" } }
            install(ContentNegotiation) {
                // Decoding skips unknown keys, tolerates loose syntax and accepts alternative
                // field names.
                json(JsonFactory.create { useAlternativeNames = true; ignoreUnknownKeys = true; isLenient = true })
            }
        }
    }
}
