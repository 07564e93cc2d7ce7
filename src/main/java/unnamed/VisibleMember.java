package unnamed;

/**
 * A declaration that exposes its visibility.
 */
public interface VisibleMember extends Declaration {
    DeclarationVisibility getVisibility();
}
