/*
 * Starts from the Koin GlobalContext that the Application set up and gathers each distinct bean
 * definition. Every one is resolved by its primary type and qualifier, and the instance must be of
 * that type.
 */
package app.di

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The graph the Application starts from AllModules: every registered type resolves to an instance of it. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class DependencyGraphTest {
    @Test
    fun everyRegisteredTypeResolves() {
        val koin = GlobalContext.get()
        // Several registry keys can share one definition, so distinct makes each resolve only
        // once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        assertTrue(definitions.size > 40)
        for (definition in definitions) {
            val instance = koin.get<Any>(definition.primaryType, definition.qualifier)
            assertTrue(definition.primaryType.toString(), definition.primaryType.isInstance(instance))
        }
    }
}
