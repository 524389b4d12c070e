package app.repository

import app.request.Request

/**
 * Suspend block that fetches [request] through the repository's api and returns the result.
 */
class RepositoryTask(
    private val repository: Repository,
    private val request: Request,
) {

    suspend operator fun invoke(): Any? {
        // Every call fetches again with the same request; nothing is cached here.
        return repository.api.fetch(request)
    }
}
