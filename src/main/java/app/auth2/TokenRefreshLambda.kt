/*
 * Builds a retry request for a response whose request carried a Bearer token, holding the provider
 * scope's lock so only one caller refreshes at a time; it returns null when no token is available
 * or refreshing fails.
 */
package app.auth2

import coroutines.CoroutineLauncher
import logging.Logger
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException

/**
 * 内部Token 刷新和取数
 */
internal class TokenRefreshLambda(
    private val authProvider: AuthProvider,
    private val originalRequest: Response
) {

    suspend operator fun invoke(): Request? {
        val accessToken = authProvider.config.getToken()?.accessToken()

        Logger.d("access token : ${maskToken(accessToken)}")

        // 检查原始请求中的 Authorization 标头
        val header = originalRequest.request.headers["Authorization"]

        // Without a Bearer header or a stored token nothing is retried and the result is null.
        if (header != null && header.startsWith("Bearer") && accessToken != null) {
            authProvider.scope.lock() // accessToken被刷新时我们要求其他作业等待

            return try {
                // Re-reading after taking the lock: a token differing from the one read before
                // means another caller already refreshed, so it is reused without a second
                // refresh.
                val newAccessToken = authProvider.config.getToken()?.accessToken() // we may have refreshed the tokens in another call
                Logger.d("accessToken = ${maskToken(accessToken)} - newAccessToken = ${maskToken(newAccessToken)}")

                // check if we need to refresh the access token
                if (newAccessToken == null) {
                    null
                } else if (accessToken != newAccessToken) {
                    originalRequest.request.newBuilder()
                        .header("authorization", "Bearer $newAccessToken")
                        .build()
                } else {
                    // Only when the token is unchanged does this call refresh it itself.
                    val token = authProvider.config.refreshToken()
                    if (token != null) {
                        originalRequest.request.newBuilder()
                            .header("authorization", "Bearer ${token.accessToken()}")
                            .build()
                    } else {
                        null
                    }
                }
            } catch (ex: CancellationException) {
                Logger.w(ex, "cancel job ${ex.message}")
                null
            } catch (ex: Exception) {
                Logger.e(ex, "Failed to refresh the access token : ${ex.localizedMessage}")
                // Any other failure also starts saveSession on the config in a separate coroutine,
                // without waiting for it.
                CoroutineLauncher.launch { authProvider.config.saveSession() }
                null
            } finally {
                authProvider.scope.unlock() // 在刷新/重试原始请求后解锁。
            }
        }

        return null
    }

    private fun maskToken(token: String?): String? = if (token != null) "***" else null
}
