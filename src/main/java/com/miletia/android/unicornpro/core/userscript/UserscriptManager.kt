/*
 * Wraps a native userscript manager and its script records, with each Kotlin object holding a
 * native handle and forwarding every call to an external function. Native operations that finish
 * later (load, register, reinstall, checkUpdate, update) become suspend functions. Each passes a
 * success callback that resumes the coroutine, and a failure callback that wraps the native
 * exception handle in ExceptionPtr, which resumes it instead. Objects built with isRef true only
 * borrow their handle, while owning ones delete it in finalize. Info objects come from scripts or
 * load and are handed back to register or remove.
 */
package com.miletia.android.unicornpro.core.userscript

import com.miletia.android.unicornpro.core.Api
import com.miletia.android.unicornpro.core.CallbackI
import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackV
import com.miletia.android.unicornpro.core.std.ExceptionPtr
import com.miletia.android.unicornpro.core.std.UnorderedMapSL
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager.IInfo
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager.IInfo.UpdateState
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Broadcast2
import com.miletia.android.unicornpro.utils.Utils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UserscriptManager(private val handle: Long, private val isRef: Boolean = false): IUserscriptManager {
	/**
	 * Creates a new native manager from the app version, the cache directory path and a callback
	 * that runs onArchive whenever native code invokes it; this instance owns the handle, so
	 * finalize deletes it.
	 */
	constructor(api: Api, onArchive: ()->Unit) : this(
		native_new(api.handle, App.versionName, Utils.cacheDirectory.absolutePath, CallbackV { onArchive() }), false
	)

	/**
	 * Not held natively: reads and writes the content-block userscriptEnabled flag in the app
	 * config.
	 */
	override var enabled: Boolean
		get() = App.core.config.contentBlock.userscriptEnabled;
		set(value) { App.core.config.contentBlock.userscriptEnabled = value }

	override val onCheckUpdateBroadcast = Broadcast2<List<IInfo>?, Map<IInfo, Exception>?>()
	override val onUpdateBroadcast = Broadcast2<List<IInfo>?, Map<IInfo, Exception>?>()

	/**
	 * Builds a new list on every access, wrapping each native script handle as an owning Info, so
	 * changing the list leaves the manager untouched.
	 */
	override val scripts: ArrayList<IInfo> get() {
		val list = ArrayList<IInfo>()
		for (scriptHandle in native_GetExternalScripts(handle)) {
			list.add(Info(scriptHandle, false))
		}
		return list
	}

	override fun extractDomainFromMatch(match: String): String {
		return native_ExtractDomainFromMatch(handle, match);
	}

	/**
	 * Suspends until native code calls exactly one callback; on success the new script handle is
	 * wrapped as an owning Info that can then be passed to register.
	 */
	override suspend fun load(url: String): Info = suspendCoroutine { continuation ->
		native_Load(handle, url,
			onSuccess = CallbackL {
				continuation.resume(Info(handle = it, false))
			},
			onFail = CallbackL {
				ExceptionPtr(it).resume(continuation)
			}
		)
	}

	/**
	 * The cast means any IInfo not created by this class throws ClassCastException before native
	 * code is reached.
	 */
	override suspend fun register(userscript: IInfo) = suspendCoroutine<Unit> { continuation ->
		native_Register(handle, (userscript as Info).handle,
			onSuccess = CallbackV {
				continuation.resume(Unit)
			},
			onFail = CallbackL {
				ExceptionPtr(it).resume(continuation)
			}
		)
	}

	override fun reset() {
		native_Reset(handle)
	}
	/**
	 * Same cast as register; the native side receives only the Info's handle.
	 */
	override fun remove(userscript: IInfo) {
		native_Remove(handle, (userscript as Info).handle)
	}

	/**
	 * Reads the exception from the wrapped ExceptionPtr on each access rather than storing it.
	 */
	class DownloadFailedException(private val exceptionPtr: ExceptionPtr): IUserscriptManager.IDownloadFailedException {
		override val exception: Exception get() = exceptionPtr.exception
	}
	/**
	 * One userscript record backed by a native handle; getters query native state on each call, so
	 * values can change between reads.
	 */
	class Info(override val handle: Long, private val isRef: Boolean = false): IUserscriptManager.IInfo {
		/**
		 * Size figures for a script: total, script part, all resources, or one resource by URL,
		 * each returned as a Long from native code.
		 */
		class Size(private val handle: Long, private val isRef: Boolean = false): IUserscriptManager.IInfo.ISize {
			companion object {
				private external fun native_delete(handle: Long): Long
				private external fun native_Get(handle: Long): Long
				private external fun native_GetScript(handle: Long): Long
				private external fun native_GetResource(handle: Long): Long
				private external fun native_GetResourceOfUrl(handle: Long, url: String): Long
			}

			override val script get() = native_GetScript(handle)
			override val resource get() = native_GetResource(handle)
			override fun resource(url: String): Long = native_GetResourceOfUrl(handle, url)
			override fun toLong(): Long { return native_Get(handle) }

			protected fun finalize() { if(!isRef) native_delete(handle) }
		}

		companion object {
			private external fun native_delete(handle: Long)
			private external fun native_Reset(handle: Long)
			private external fun native_IsEqual(handle: Long, id: String): Boolean
			private external fun native_GetUrl(handle: Long): String
			private external fun native_GetHasUpdate(handle: Long): Boolean
			private external fun native_GetHeader(handle: Long): Long
			private external fun native_GetSize(handle: Long): Long
			private external fun native_GetInstalledAt(handle: Long): Long
			private external fun native_GetResourceFailedExceptions(handle: Long): Long
			private external fun native_GetUpdateState(handle: Long): Int
			private external fun native_SetOnChangeUpdateState(handle: Long, onChange: CallbackI)
			private external fun native_GetEnabled(handle: Long): Boolean
			private external fun native_SetEnabled(handle: Long, enabled: Boolean)
			private external fun native_Reinstall(handle: Long, onSuccess: CallbackV, onFailed: CallbackL)
			private external fun native_CheckUpdate(handle: Long, onSuccess: CallbackV, onFailed: CallbackL)
			private external fun native_Update(handle: Long, onSuccess: CallbackV, onFailed: CallbackL)
		}

		/**
		 * Info equality uses header names only, so two Infos named A with different handles are
		 * equal; a String is compared by native code, and every other type gives false.
		 */
		override fun equals(other: Any?): Boolean {
			if (other is Info) {
				val name = this.header.name?.toString()
				val otherName = other.header.name?.toString()
				// Scripts without a name are never equal to each other
				return name != null && otherName != null && name == otherName
			}
			if (other is String) return native_IsEqual(handle, other)
			return false
		}

		/**
		 * Matches equals: the hash of the header name, or 0 for unnamed scripts, so equal Infos
		 * hash alike.
		 */
		override fun hashCode(): Int = header.name?.toString()?.hashCode() ?: 0

		override val url get() = native_GetUrl(handle)

		override val hasUpdate get() = native_GetHasUpdate(handle)

		/**
		 * Each access creates a new borrowed wrapper (isRef true), so the header or size object is
		 * not deleted when collected.
		 */
		override val header get() = UserscriptHeader(native_GetHeader(handle), true)

		override val size: IUserscriptManager.IInfo.ISize get() = Size(native_GetSize(handle), true)

		// Native value is in seconds
		override val installedAt get() = native_GetInstalledAt(handle) * 1000

		/**
		 * Copies the native map of resource key to exception handle into a new HashMap on each
		 * access, wrapping each handle as a DownloadFailedException.
		 */
		override val resourceFailedExceptions: HashMap<String, IUserscriptManager.IDownloadFailedException>
		get() {
			val map = HashMap<String, IUserscriptManager.IDownloadFailedException>()
			for ((start, exp) in UnorderedMapSL(native_GetResourceFailedExceptions(handle), false)) {
				map[start] = DownloadFailedException(ExceptionPtr(exp))
			}
			return map
		}

		/**
		 * The native int is used as an index into UpdateState.entries, so 0 maps to the first
		 * declared state; a value outside the range throws IndexOutOfBoundsException.
		 */
		override val updateState get() = UpdateState.entries[native_GetUpdateState(handle)]
		override fun listenOnChangeUpdateState(callback: (UpdateState) -> Unit) {
			// Registers a native callback that applies the same index mapping before invoking
			// callback with the new state.
			native_SetOnChangeUpdateState(handle, onChange = CallbackI { callback(UpdateState.entries[it]) })
		}

		override var enabled: Boolean
			get() = native_GetEnabled(handle)
			set(value) { native_SetEnabled(handle, value) }

		/**
		 * Resumes with Unit on success or through ExceptionPtr on failure, the same pattern as
		 * checkUpdate and update.
		 */
		override suspend fun reinstall() = suspendCoroutine<Unit> { continuation ->
			native_Reinstall(handle,
				onSuccess = CallbackV {
					continuation.resume(Unit)
				},
				onFailed = CallbackL {
					ExceptionPtr(it).resume(continuation)
				}
			)
		}
		override fun reset() = native_Reset(handle)

		override suspend fun checkUpdate() = suspendCoroutine<Unit> { continuation ->
			native_CheckUpdate(handle,
				onSuccess = CallbackV {
					continuation.resume(Unit)
				},
				onFailed = CallbackL {
					ExceptionPtr(it).resume(continuation)
				}
			)
		}

		override suspend fun update() = suspendCoroutine<Unit> { continuation ->
			native_Update(handle,
				onSuccess = CallbackV {
					continuation.resume(Unit)
				},
				onFailed = CallbackL {
					ExceptionPtr(it).resume(continuation)
				}
			)
		}

		/**
		 * Owning Infos free the native record when garbage-collected; borrowed ones leave it
		 * alone.
		 */
		protected fun finalize() {
			if (!this.isRef) native_delete(this.handle)
		}
	}
	/**
	 * Each of these exception types exposes a native type id, fetched lazily once on first access
	 * and cached for later reads.
	 */
	class UnsupportedProtocolException: Exception() {
		companion object { private external fun native_GetTypeId(): Long; public val typeId by lazy { native_GetTypeId() } }
	}
	class DuplicatedNamespaceException: Exception() {
		companion object { private external fun native_GetTypeId(): Long; public val typeId by lazy { native_GetTypeId() } }
	}
	class InvalidHeaderException: Exception() {
		companion object { private external fun native_GetTypeId(): Long; public val typeId by lazy { native_GetTypeId() } }
	}
	class InvalidUriException: Exception() {
		companion object { private external fun native_GetTypeId(): Long; public val typeId by lazy { native_GetTypeId() } }
	}
	class NotFoundNameException: Exception() {
		companion object { private external fun native_GetTypeId(): Long; public val typeId by lazy { native_GetTypeId() } }
	}
	class FileException: Exception() {
		companion object { private external fun native_GetTypeId(): Long; public val typeId by lazy { native_GetTypeId() } }
	}

	/**
	 * Native entry points for the manager; all but native_new take the manager handle first.
	 */
	companion object {
		private external fun native_new(api: Long, appVersion: String, cacheDir: String, onArchive: CallbackV): Long
		private external fun native_delete(handle: Long)
		private external fun native_GetExternalScripts(handle: Long): LongArray
		private external fun native_ExtractDomainFromMatch(handle: Long, match: String): String
		private external fun native_Load(handle: Long, url: String, onSuccess: CallbackL, onFail: CallbackL)
		private external fun native_Register(handle: Long, userscriptHandle: Long, onSuccess: CallbackV, onFail: CallbackL)
		private external fun native_Reset(handle: Long)
		private external fun native_Remove(handle: Long, userscriptHandle: Long)
	}
	/**
	 * Frees the native manager when an owning instance is garbage-collected.
	 */
	protected fun finalize() { if(!this.isRef) native_delete(this.handle) }
}
