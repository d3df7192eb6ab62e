/*
 * The background work "prepare": downloads the next wallpapers of the screens' sources ahead of
 * time, through the container's prefetcher. Failing means the work manager may run it again.
 */
package dev.talriren.wallpapermoe.service

import android.content.Context
import dev.talriren.wallpapermoe.MoeApp
import kotlinx.coroutines.runBlocking
import unnamed.FailureException
import unnamed.Worker
import unnamed.WorkerParams

class PrepareWorker(context: Context, params: WorkerParams) : Worker(context, params) {
    override fun doWork(): Boolean {
        val container = (context.applicationContext as MoeApp).getAppComponent()
        return try {
            runBlocking { container.prefetcher!!.prepare(container.importer!!) }
        } catch (e: FailureException) {
            false
        }
    }
}
