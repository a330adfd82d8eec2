/*
 * Runs a SessionTask for the given scope, then always throws ErrorCode(4), so invoke never returns
 * normally.
 */
package com.motorola.motoaccount

class ExceptionThrowingJob(val repository: SessionRepository, val config: RepositoryHolder, val session: ng1) {
    suspend fun invoke(scope: SessionScope): Nothing {
        runSession(SessionTask(scope, repository, config, session, null))
        throw ErrorCode(4)
    }
}
