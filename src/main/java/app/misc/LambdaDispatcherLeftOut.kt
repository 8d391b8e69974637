// Left out of the build (build/left-out.txt): the first commit's lines that LambdaDispatcher.kt no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LambdaDispatcher.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 83c8b806,
// b298e5b5, bbba7b44.
package app.misc
import callbacks.BeanDefinition
import definition.Kind
import descriptors.ClassSerialDescriptorBuilder
import instance.FactoryInstanceFactory
import instance.SingleInstanceFactory
import json.JsonBuilder
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import semantics.SemanticsProperties
import semantics.SemanticsPropertyReceiver
