// Stand-in for the Kotlin compiler's synthetic member contributor (renamed): what CompositeContributor fans out.
package app.composite;

import descriptors.ClassDescriptor;
import java.util.ArrayList;
import naming.Name;
import scopes.ScopeDescriptor;

public interface ItemMapper {
    void addConstructors(ClassDescriptor thisDescriptor, ArrayList<Object> result);

    void addFunctions(ClassDescriptor thisDescriptor, Name name, ArrayList<Object> result);

    void addProperties(ScopeDescriptor thisDescriptor, Name name, ArrayList<Object> result);

    ArrayList<Name> getFunctionNames(ClassDescriptor thisDescriptor);

    ArrayList<Name> getPropertyNames(ScopeDescriptor thisDescriptor);
}
