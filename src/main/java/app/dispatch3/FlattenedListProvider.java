/*
 * Builds one of a ResourceGroup's flattened item lists on demand. Invoking it with classId 0 reads
 * pendingSources, and any other id reads pendingTargets. It calls each pending Function0, flattens
 * every List it returns into one new ArrayList and then replaces the pending list with an empty
 * list. ResourceGroup wraps two instances in lazy delegates, which decides when the flattening
 * runs.
 */
package app.dispatch3;

import app.sets.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class FlattenedListProvider implements Function0 {
    public final int classId;
    public final ResourceGroup group;

    public FlattenedListProvider(ResourceGroup resourceGroup, int i) {
        this.classId = i;
        this.group = resourceGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                ResourceGroup resourceGroup = this.group;
                List list = resourceGroup.pendingSources;
                ArrayList arrayList = new ArrayList();
                // The size is read once before the loop, and an empty pending list yields an empty
                // ArrayList.
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    // Each element must be a Function0 that returns a List; any other type throws
                    // ClassCastException before the pending list is cleared.
                    CollectionUtils2.flattenInto((List) ((Function0) list.get(i2)).invoke(), arrayList);
                }
                // The pending factories are consumed once flattened
                resourceGroup.pendingSources = EmptyList.INSTANCE;
                return arrayList;
            }
            default: {
                ResourceGroup resourceGroup = this.group;
                List list2 = resourceGroup.pendingTargets;
                ArrayList arrayList2 = new ArrayList();
                int size = list2.size();
                for (int i3 = 0; i3 < size; i3++) {
                    CollectionUtils2.flattenInto((List) ((Function0) list2.get(i3)).invoke(), arrayList2);
                }
                // Clearing it means a later direct invoke finds nothing pending and returns an
                // empty list instead of calling the factories again.
                resourceGroup.pendingTargets = EmptyList.INSTANCE;
                return arrayList2;
            }
        }
    }
}
