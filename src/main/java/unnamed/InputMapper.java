package unnamed;

/** Maps one input to a result (apply_2, as the merged classes name it). */
public interface InputMapper {
    Object apply_2(Object input);
}
