/*
 * Converts each upstream value and forwards it through one emit call, so downstream must be set
 * before the first emit. For DataStore states, uninitialized, pending and closed fail with an
 * error instead of forwarding, and a read failure rethrows its stored error.
 */
package unnamed

/**
 * 按 caseIndex 转换上游的值并发送给 [downstream]：
 * 0 为 DataStore 状态，1 为按代码查找的选项，其余为 long 设置值。
 */
class DataStoreReader(val caseIndex: Int) : ValueCollector {
    lateinit var downstream: ValueCollector
    override suspend fun emit(value: Any?): Any? {
        return when(caseIndex) {
            0 -> {
                when (value) {
                    is ReadFailure -> throw value.error
                    is DataReady -> {
                        downstream.emit(value.data)
                        Unit
                    }
                    is UninitializedState, is PendingState, is ClosedState -> error(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // A missing code falls back to 0, and single throws unless exactly one option has
                // the resulting code.
                val currentLang = (value as Settings)[SettingKeys.optionCode] ?: 0

                downstream.emit(IndexedOption.all.single {
                    it.code == currentLang
                })
                Unit
            }
            else -> {
                // An absent value is sent as 0L.
                downstream.emit(((value as Settings)[SettingKeys.longSetting] ?: 0L).toLong())
                Unit
            }
        }
    }
}
