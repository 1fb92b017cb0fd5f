// kotlinx.coroutines.SupervisorJobImpl (renamed): SupervisorJob(parent)
@file:OptIn(InternalCoroutinesApi::class)

package ld

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class h1_2(parent: Job?) : CompletableJob by SupervisorJob(parent)
