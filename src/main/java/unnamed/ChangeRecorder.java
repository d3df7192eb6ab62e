/*
 * Records node edits as an int stream of opcodes and operands plus a parallel object stream, then
 * replays both in order onto a NodeApplier. Each recorder method appends one opcode with its ints
 * or objects, and applyChanges reads them back with two cursors that must stay in step. For that
 * reason, the reads for each opcode must mirror exactly what its recorder wrote. The opcodes are 0
 * create, 1 append, 2 remove, 3 move, 4 pop, 5 update value, 6 update node, 7 update with block
 * and 8 end.
 */
package unnamed;

public final class ChangeRecorder implements ChangeSink {
   public IntBuffer operations;
   public ObjectBuffer objects;
   public Object root;

   /**
    * finish always runs on the applier, whether replay succeeds or throws. On success both buffers
    * are emptied; on failure they are left intact and handed to the thrown ApplyException along
    * with the nodes ended so far.
    */
   public final void applyChanges(NodeApplier applier, ApplyContext context) {
      IntBuffer operations = this.operations;
      int size = operations.size;
      ObjectBuffer objects = this.objects;
      // Collects every node ended by opcode 8, in order, for the failure report.
      ObjectBuffer endedNodes = new ObjectBuffer();
      try {
         // position of the next int to read; after a failure, index - 1 is the last one read
         int index = 0;
         int objectIndex = 0;
         try {
            while (index < size) {
               switch (operations.get(index++)) {
                  case 0:
                     applier.createNode();
                     break;
                  case 1:
                     applier.appendNode(objects.get(objectIndex));
                     objectIndex++;
                     break;
                  case 2: {
                     int from = operations.get(index++);
                     // Example: removeNode(3, 2) recorded [2, 3, 2]; here opcode 2 is read first,
                     // then from is 3 and the count is 2.
                     applier.removeNode(from, operations.get(index++));
                     break;
                  }
                  case 3: {
                     int from = operations.get(index++);
                     int to = operations.get(index++);
                     applier.moveNode(from, to, operations.get(index++));
                     break;
                  }
                  case 4:
                     applier.popNode();
                     break;
                  case 5:
                     applier.updateValue(operations.get(index++), objects.get(objectIndex));
                     objectIndex++;
                     break;
                  case 6: {
                     // the recorded node is only type-checked here
                     operations.get(index++);
                     UiNode node = (UiNode)objects.get(objectIndex);
                     objectIndex++;
                     break;
                  }
                  case 7: {
                     // Opcode 7 takes two objects, the block at objectIndex and its value just
                     // after it, so the cursor moves by 2.
                     int valueIndex = objectIndex + 1;
                     BinaryAction block = (BinaryAction)objects.get(objectIndex);
                     objectIndex += 2;
                     applier.updateNodeWith(block, objects.get(valueIndex));
                     break;
                  }
                  case 8: {
                     // A lifecycle node is released only if it was still in the abandoning set;
                     // removing it first keeps a node from being released twice.
                     Object current = applier.current;
                     if (current instanceof NodeLifecycle) {
                        NodeLifecycle lifecycle = (NodeLifecycle)current;
                        if (((ObjectSet)context.abandoning).remove(lifecycle)) {
                           lifecycle.release();
                        }
                     }

                     endedNodes.add(current);
                     applier.endNode();
                     break;
                  }
                  default:
                     break;
               }
            }

            // Every recorded object should be read exactly once, and a count that differs is
            // passed to reportError.
            if (objectIndex != objects.size) {
               RuntimeChecks.reportError("Applier operation size mismatch");
            }

            objects.clear();
            // Resetting the size makes the next recording start writing at offset 0.
            operations.size = 0;
            return;
         } catch (Exception e) {
            ApplyException failure = new ApplyException(e);
            failure.objects = objects;
            failure.endedNodes = endedNodes;
            failure.operations = operations;
            failure.index = index - 1;
            throw failure;
         }
      } finally {
         applier.finish();
      }
   }

   @Override
   public final void createNode() {
      this.operations.add(0);
   }

   @Override
   public final void appendNode(Object node) {
      // Object operands go into the separate object buffer, never into the int stream.
      this.operations.add(1);
      this.objects.add(node);
   }

   @Override
   public final void removeNode(int index, int count) {
      IntBuffer operations = this.operations;
      operations.add(2);
      operations.add(index);
      operations.add(count);
   }

   @Override
   public final void moveNode(int from, int to, int count) {
      IntBuffer operations = this.operations;
      operations.add(3);
      operations.add(from);
      operations.add(to);
      operations.add(count);
   }

   @Override
   public final void endNode() {
      this.operations.add(8);
   }

   @Override
   public final void updateValue(int index, Object value) {
      IntBuffer operations = this.operations;
      operations.add(5);
      operations.add(index);
      this.objects.add(value);
   }

   /**
    * Replay reads back the index and value, but it only casts the value to UiNode and applies
    * nothing.
    */
   @Override
   public final void updateNode(int index, Object value) {
      IntBuffer operations = this.operations;
      operations.add(6);
      operations.add(index);
      this.objects.add(value);
   }

   @Override
   public final void updateNodeWith(BinaryAction block, Object value) {
      this.operations.add(7);
      ObjectBuffer objects = this.objects;
      objects.add(block);
      objects.add(value);
   }

   @Override
   public final Object getRoot() {
      return this.root;
   }
}
