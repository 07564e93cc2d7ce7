/*
 * Creates class entities for built-in function types on demand. resolve accepts only top-level,
 * non-local ids that pass two checks: the name starts with one of four prefixes, and
 * FunctionKindParser recognises the package and name. It then builds a FunctionClass from the
 * first built-ins fragment of that package. isFunctionType applies the same two checks to a
 * package and name. getSupertypes returns the shared EmptySetValue instance whatever it is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FunctionTypeResolver
implements ClassFactory {
    public final StorageHandle storage;
    public final ModuleView typeSystem;

    public FunctionTypeResolver(StorageHandle storageManager, ModuleView typeSystem) {
        this.storage = storageManager;
        this.typeSystem = typeSystem;
    }

    @Override
    public ClassEntity resolve(ClassIdentifier classId) {
        // Local and nested ids never resolve to a function class here.
        if (classId.local || classId.isNested()) {
            return null;
        }
        String string = classId.relativeName.path.value;
        // The same prefixes as isFunctionType resolve here: Function, KFunction and the suspend forms.
        if (!(PrefixMatcher.startsWith(string, "Function", false) || PrefixMatcher.startsWith(string, "KFunction", false) || PrefixMatcher.startsWith(string, "SuspendFunction", false) || PrefixMatcher.startsWith(string, "KSuspendFunction", false))) return null;
        PackageName packageName = classId.packageName;
        // The parser supplies the kind and arity; a null match means the name is not a function
        // kind, so resolution gives null.
        FunctionKindMatch match = FunctionKindParser.INSTANCE.parse(packageName, string);
        if (match == null) {
            return null;
        }
        FunctionKind kind = match.kind;
        int arity = match.arity;
        // Fragments come from a lazily computed property of the package view and are then filtered
        // down to built-ins fragments.
        Iterable fragments = (List) LazyValues.getValue(this.typeSystem.packageFor(packageName).fragmentsHolder, PackageViewSupport.PROPERTIES[0]);
        ArrayList builtIns = new ArrayList();
        for (Object element : fragments) {
            if (!(element instanceof BuiltInsFragment)) continue;
            builtIns.add(element);
        }
        // nothing is collected as preferred, so the first built-ins fragment is used
        ArrayList preferred = new ArrayList();
        for (Object element : builtIns) {
        }
        if (ListUtils.firstOrNull(preferred) == null) {
            BuiltInsFragment fragment = (BuiltInsFragment) ListUtils.first(builtIns);
            return new FunctionClass(this.storage, fragment, kind, arity);
        }
        Exceptions.fail();
        return null;
    }

    @Override
    public Collection getSupertypes(PackageName classDescriptor) {
        return EmptySetValue.INSTANCE;
    }

    @Override
    public boolean isFunctionType(PackageName classDescriptor, SimpleName name) {
        String string = name.asString();
        // The cheap prefix test runs first, so the parser is consulted only for names that could
        // be function types.
        return (NameMatcher.startsWith(string, "Function", false) || NameMatcher.startsWith(string, "KFunction", false) || NameMatcher.startsWith(string, "SuspendFunction", false) || NameMatcher.startsWith(string, "KSuspendFunction", false)) && FunctionKindParser.INSTANCE.parse(classDescriptor, string) != null;
    }
}
