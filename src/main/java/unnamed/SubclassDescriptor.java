/*
 * A descriptor that keeps deserialization data alongside what DescriptorBase stores: containing
 * declaration, source, visibility, annotation table and type-alias info, each exposed through an
 * interface getter. createCopy builds a new instance with a new owner, index and annotations, but
 * keeps all five of those fields and this object's extraData, so copies stay tied to the same
 * deserialized source.
 */
package unnamed;

public final class SubclassDescriptor extends DescriptorBase implements DeserializedDescriptor {
    public final SourceElement source;
    public final ContainingDescriptor containingDescriptor;
    public final Visibility visibility;
    public final AnnotationTable annotations;
    public final TypeAliasInfo typeAliasInfo;

    public SubclassDescriptor(DeclarationContainer newOwner, DescriptorBase original, Annotations annotations, Name newName, int index,
                              ContainingDescriptor containingDeclaration, SourceElement source, Visibility visibility, AnnotationTable annotationTable,
                              TypeAliasInfo typeAliasInfo, DescriptorKind kind) {
        // A null kind is replaced by DescriptorKind.defaultKind before reaching the base class.
        // The base receives the plain annotations, while the annotations field holds
        // annotationTable.
        super(newOwner, original, annotations, newName, index, kind == null ? DescriptorKind.defaultKind : kind);

        this.containingDescriptor = containingDeclaration;
        this.source = source;
        this.visibility = visibility;
        this.annotations = annotationTable;
        this.typeAliasInfo = typeAliasInfo;
    }

    @Override
    public final MessageData getContainingDescriptor() {
        return containingDescriptor;
    }

    @Override
    public final CopyableDescriptor createCopy(final int index, final Annotations newAnnotations, final DeclarationContainer containingDeclaration, final DescriptorReference original, final Name newName, final DescriptorKind kind) {
        final DescriptorBase originalParam = (DescriptorBase) original;
        // Keeps the current name when none is given; original must be a DescriptorBase, or the
        // cast throws ClassCastException.
        final Name nameToUse = newName == null ? getName() : newName;

        final var result = new SubclassDescriptor(
                containingDeclaration,
                originalParam,
                newAnnotations,
                nameToUse,
                index,
                containingDescriptor,
                source,
                visibility,
                annotations,
                typeAliasInfo,
                kind
        );
        // extraData is not a constructor parameter, so it is assigned to the copy here by
        // reference.
        result.extraData = this.extraData;
        return result;
    }

    @Override
    public final Visibility getVisibility() {
        return visibility;
    }

    @Override
    public final SourceElement getSource() {
        return source;
    }

    @Override
    public final ContainerSource getTypeAliasInfo() {
        return typeAliasInfo;
    }
}
